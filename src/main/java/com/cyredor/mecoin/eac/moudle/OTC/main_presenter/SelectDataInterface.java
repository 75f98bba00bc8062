/*
 * Declares one no-argument callback, selectData, with no result.
 */
package com.cyredor.mecoin.eac.moudle.OTC.main_presenter;

public interface SelectDataInterface {
    void selectData();
}
