/*
 * Lets a screen say whether it uses immersion bars and set them up.
 */
package com.cyredor.mecoin.eac.utils.immersionBar;

/**
 * 自己项目简单抽象 让其子类继承
 */


public interface SimpleImmersionOwner {


    void initImmersionBar();
    boolean immersionBarEnabled();
}
