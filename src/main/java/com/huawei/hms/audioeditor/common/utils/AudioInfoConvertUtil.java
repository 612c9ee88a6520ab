/*
 * Maps an integer audio format code to a sample depth in bits; codes 0 and 5 give 8, codes 1, 6
 * and 7 give 16, codes 2, 3 and 8 give 32, codes 4 and 9 give 64, and any other code gives 0.
 */
package com.huawei.hms.audioeditor.common.utils;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

@KeepOriginal
public class AudioInfoConvertUtil {
    /**
     * getSampleDep
     *
     * @param mAudioFormatOri mAudioFormatOri parameter
     * @return sample depth in bits, 0 for an unknown format
     */
    public static int getSampleDep(int mAudioFormatOri) {
        // The zero start value is what an unlisted code returns, because the default branch leaves
        // it unchanged.
        int mAudioSampleDepth = 0;
        switch (mAudioFormatOri) {
            case 0:
            case 5:
                mAudioSampleDepth = 8;
                break;
            case 1:
            case 6:
            case 7:
                mAudioSampleDepth = 16;
                break;
            case 2:
            case 3:
            case 8:
                mAudioSampleDepth = 32;
                break;
            case 4:
            case 9:
                mAudioSampleDepth = 64;
                break;
            default:
                break;
        }
        return mAudioSampleDepth;
    }
}
