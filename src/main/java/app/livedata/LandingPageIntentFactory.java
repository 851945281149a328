/*
 * Builds the intent that opens the landing page screen, carrying a LandingPageBean under the
 * EXTRA_LANDING_PAGE_BEAN key.
 */
package app.livedata;

import android.content.Intent;

import com.obvario.nnzwyh.activity.LandingPageActivity;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.entity.LandingPageResponse;

public abstract class LandingPageIntentFactory {
    public static Intent createIntent(BaseActivity activity, LandingPageBean landingPageBean, LandingPageResponse response) {
        Intent intent = new Intent(activity, LandingPageActivity.class);
        // A ready bean takes priority; the response is used only when no bean is given.
        if (landingPageBean != null) {
            intent.putExtra("EXTRA_LANDING_PAGE_BEAN", landingPageBean);
            return intent;
        }
        if (response != null) {
            LandingPageBean convert = LandingPageBean.Companion.convert(response);
            // Marks the converted bean as coming from a response.
            convert.setLandingPageResponse(true);
            intent.putExtra("EXTRA_LANDING_PAGE_BEAN", convert);
            return intent;
        }
        // With both arguments null no intent is built, so callers must check for null.
        return null;
    }
}
