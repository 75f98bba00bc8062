/*
 * Holds the base URL string constant used as the default API address.
 */
package com.cyredor.mecoin.eac.net;

/**
 * Description:api接口定义
 */
public interface ApiInterface {

    String APP_DEFAULT_TEST = "https://www.tradehub.example/";

}
