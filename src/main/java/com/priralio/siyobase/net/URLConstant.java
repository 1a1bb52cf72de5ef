/*
 * Holds three base URL strings as interface constants, implicitly public, static and final.
 */
package com.priralio.siyobase.net;

/**
 * des: URL
 **/

public interface URLConstant {

    String BASE_URL_USER = "https://api.sample-host.example/user/app-cloud/app-user";
    String BASE_URL = "https://api.sample-host.example";
    String BASE_URL_TEST = "https://api.sample-host.example";

}
