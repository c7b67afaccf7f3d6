/*
 * Hosts four search screens as embedded child activities inside one container, with a tab row on
 * top that chooses which one is shown. onCreate inflates the layout, registers this class as the
 * click listener for all four tab buttons, and opens the SearchSecHouseActivity tab as the
 * starting one. Each tap in onClick restyles the tabs so only the tapped tab's text is highlighted
 * and only its indicator view is visible. It then calls btnOneListener. That method swaps the
 * container's content for the decor view of the child activity started through the
 * LocalActivityManager that ActivityGroup provides.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.publicity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySearchBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchNewHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchRentHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchSecHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.search.SearchVillageHouseActivity;

public class SearchHouseActivity extends ActivityGroup implements View.OnClickListener {
    /**
     * Set in onCreate before any listener is registered, so onClick and btnOneListener can rely on
     * it being non-null.
     */
    ActivitySearchBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All four tab buttons share this activity as their listener; onClick tells them apart by
        // view id.
        binding.btnSec.setOnClickListener(this);
        binding.btnNew.setOnClickListener(this);
        binding.btnRent.setOnClickListener(this);
        binding.btnNei.setOnClickListener(this);

        // Only the btnSec tab is styled as selected here; the other tabs keep whatever text color
        // and indicator visibility the layout file gives them.
        binding.tvSec.setTextColor(0xff009FDE);
        binding.vSec.setVisibility(View.VISIBLE);

        btnOneListener(SearchSecHouseActivity.class);
    }

    @Override
    public void onClick(View view) {
        // Each case sets all four text colors and all four indicator visibilities, not just the
        // tapped one, so the result does not depend on which tab was selected before. Ids not
        // listed fall through and change nothing.
        switch (view.getId()) {
            case R.id.btn_nei:
                binding.tvSec.setTextColor(0xff999999);
                binding.tvNew.setTextColor(0xff999999);
                binding.tvRent.setTextColor(0xff999999);
                binding.tvNei.setTextColor(0xff009FDE);

                binding.vSec.setVisibility(View.GONE);
                binding.vNew.setVisibility(View.GONE);
                binding.vRent.setVisibility(View.GONE);
                binding.vNei.setVisibility(View.VISIBLE);

                btnOneListener(SearchVillageHouseActivity.class);
                break;
            case R.id.btn_new:
                binding.tvSec.setTextColor(0xff999999);
                binding.tvNew.setTextColor(0xff009FDE);
                binding.tvRent.setTextColor(0xff999999);
                binding.tvNei.setTextColor(0xff999999);

                binding.vSec.setVisibility(View.GONE);
                binding.vNew.setVisibility(View.VISIBLE);
                binding.vRent.setVisibility(View.GONE);
                binding.vNei.setVisibility(View.GONE);

                btnOneListener(SearchNewHouseActivity.class);
                break;
            case R.id.btn_rent:
                binding.tvSec.setTextColor(0xff999999);
                binding.tvNew.setTextColor(0xff999999);
                binding.tvRent.setTextColor(0xff009FDE);
                binding.tvNei.setTextColor(0xff999999);

                binding.vSec.setVisibility(View.GONE);
                binding.vNew.setVisibility(View.GONE);
                binding.vRent.setVisibility(View.VISIBLE);
                binding.vNei.setVisibility(View.GONE);

                btnOneListener(SearchRentHouseActivity.class);
                break;
            case R.id.btn_sec:
                binding.tvSec.setTextColor(0xff009FDE);
                binding.tvNew.setTextColor(0xff999999);
                binding.tvRent.setTextColor(0xff999999);
                binding.tvNei.setTextColor(0xff999999);

                binding.vSec.setVisibility(View.VISIBLE);
                binding.vNew.setVisibility(View.GONE);
                binding.vRent.setVisibility(View.GONE);
                binding.vNei.setVisibility(View.GONE);

                btnOneListener(SearchSecHouseActivity.class);
                break;
        }
    }

    /**
     * Swaps the visible child screen: the container is emptied and then receives the window of the
     * newly started child activity.
     */
    private void btnOneListener(Class mActivityClass) {
        // Clearing first keeps the old child's view from staying in the container next to the new
        // one.
        binding.container.removeAllViews();
        // Every tab starts under the same id "Module1", so the manager tracks one embedded
        // activity under that id, whichever class was last requested.
        Window subActivity = getLocalActivityManager().startActivity("Module1",
                new Intent(SearchHouseActivity.this, mActivityClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // The child activity's decor view is the whole of its UI, and it is what gets placed into
        // this activity's layout.
        View view = subActivity.getDecorView();
        binding.container.addView(view);
    }


}
