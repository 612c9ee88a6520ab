/*
 * Turns a name into a file name with SHA256Encrypter, so equal inputs always give equal names.
 */
package com.huawei.hms.audioeditor.sdk.download;

import com.huawei.hms.audioeditor.common.network.http.ability.component.encrypt.SHA256Encrypter;

public class FileNameHasher {
    public String hashFileName(String filename) {
        return SHA256Encrypter.getInstance().encrypt(filename);
    }
}
