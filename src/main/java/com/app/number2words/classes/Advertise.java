/*
 * Declares a single create step, which AdvertisePlay implements to set up ads.
 */
package com.app.number2words.classes;

public interface Advertise  {


    void create();


}
