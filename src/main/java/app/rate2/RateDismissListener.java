package app.rate2;

import android.content.Intent;
import android.view.View;

import app.rate.ViewIds;
import rafal.leoszkiewicz.rateapplication.fragments.RateFragment;

/**
 * Send hands the opinion text on to another app, then closes the dialog; Cancel only closes it.
 */
public class RateDismissListener implements View.OnClickListener {

    public final RateFragment fragment;

    public RateDismissListener(RateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btnSend) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    RateFragment.getOpinionText(fragment).getText().toString());
            fragment.getActivity().startActivity(sendIntent);
        }
        fragment.dismiss();
    }
}
