/*
 * Holds one int, Skip, which is 0 until set; no range is enforced on it.
 */
package com.cyredor.mecoin.eac.net.bean;

public class SkipModel {
    private int Skip;

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }
}
