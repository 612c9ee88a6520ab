/*
 * Computes a lowercase 32-character MD5 hex fingerprint of an installed package's signing
 * certificate. It returns an empty string for a null context, an empty name or any failure, such
 * as a package that is not installed.
 */
package passport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import app.config4.Marker;

public class SignatureUtils implements Marker{
    
    
    public static String getSignatureHash(Context context, String packageName){
        Signature[] raw;
        String hash = "";
        if(context == null || TextUtils.isEmpty(packageName)){
            return hash;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            raw = info.signatures;
            // Only the first signature is hashed.
            if(raw.length > 0){
                byte[] digest = raw[0].toByteArray();
                hash = CodecUtils.md5Hex(digest, false);
            }
        } catch (Throwable e) {
            PassportLog.logException(e);
        }
        return hash;
    }
}
