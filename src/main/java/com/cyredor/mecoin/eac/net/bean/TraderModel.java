/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.cyredor.mecoin.eac.net.bean;

public class TraderModel {
}
