/*
 * Concrete ResponseBodyReader that produces String bodies and adds no behavior.
 */
package com.huawei.hms.audioeditor.sdk.download;

public class StringResponseHandler extends ResponseBodyReader<String> {

}
