package app.compat;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;
import android.support.v4.media.OpenIdServiceConnection;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Client of the OPPO/HeyTap OpenID service: the bound service, the lock a caller waits on until
 * the connection fills it in, and the OUID query made for this app's package and signature.
 */
public final class OpenIdHelper {
    public BinderInterface service;
    public String packageName;
    public String signature;
    public final Object lock = new Object();
    public final ServiceConnection serviceConnection = new OpenIdServiceConnection(1, this);

    /**
     * Returns the OUID, or "" when the service gives none.
     */
    public String fetchOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(signature)) {
            signature = signatureSha1(context, packageName);
        }
        String id = ((BinderProxy) service).getSerID(packageName, signature, "OUID");
        return TextUtils.isEmpty(id) ? "" : id;
    }

    // Lower-case hex SHA-1 of the package's first signature, or null when it cannot be read.
    private static String signatureSha1(Context context, String packageName) {
        Signature[] signatures;
        try {
            signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
                hex.append(Integer.toHexString((b & 0xff) | 0x100).substring(1, 3));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
