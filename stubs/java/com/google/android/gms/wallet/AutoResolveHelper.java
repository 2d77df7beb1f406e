// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which Maven Central does not serve. It answers unpaid: not ready to pay, and no payment data.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Hands a payment task's outcome to the activity's onActivityResult under the request code. */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.wallet.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            if (activity.isFinishing()) return;
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                resultCode = Activity.RESULT_OK;
                data.putExtra(PaymentData.EXTRA_TOKEN, ((PaymentData) done.getResult()).getPaymentMethodToken().getToken());
            } else {
                resultCode = RESULT_ERROR;
                Exception e = done.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra(EXTRA_STATUS, status);
            }
            // No payment sheet was shown, so no activity returns a result: hand it to the activity directly.
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                Log.w("AutoResolveHelper", "Could not deliver the payment result", e);
            }
        });
    }

    /** The failure status in a RESULT_ERROR intent, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
