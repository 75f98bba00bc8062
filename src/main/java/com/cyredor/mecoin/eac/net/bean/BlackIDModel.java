/*
 * Holds a single int BlackID, which reads 0 until setBlackID is called.
 */
package com.cyredor.mecoin.eac.net.bean;

public class BlackIDModel {

    private int BlackID;

    public int getBlackID() {
        return BlackID;
    }

    public void setBlackID(int BlackID) {
        this.BlackID = BlackID;
    }
}
