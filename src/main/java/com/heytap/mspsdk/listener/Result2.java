/*
 * Mutable holder of a result code, a message and a string map, with a readable toString.
 */
package com.heytap.mspsdk.listener;

import java.util.HashMap;

public class Result2 {

    public int code;
    public String message;
    public HashMap<String, String> item;


    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setItem(HashMap<String, String> item) {
        this.item = item;
    }

    @Override
    public String toString() {
        // Every value is quoted: code 0 with null message and item prints Result{code='0',
        // message='null', item='null'}.
        return "Result{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", item='" + (item != null ? item.toString() : null) + '\'' +
                '}';
    }
}
