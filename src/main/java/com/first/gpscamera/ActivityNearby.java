/*
 * Shows a screen of cards for nearby place categories, with an adaptive banner ad beneath them;
 * tapping a card opens a map search for that category. onCreate sets up the toolbar and schedules
 * the ad setup to run on the ad container's message queue. It then looks up each card and
 * registers this activity as its click listener. onClick maps the tapped card's id to a search
 * term, builds a geo: view intent and sends it to the maps app package. The lifecycle callbacks
 * pass pause, resume and destroy on to the banner once it exists.
 */
package com.first.gpscamera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Implements the click listener itself, so that every card shares the single onClick below, which
 * tells them apart by view id.
 */
public class ActivityNearby extends AppCompatActivity implements View.OnClickListener {


    /**
     * Each card field is assigned once in onCreate from the inflated layout. A card whose id is
     * missing from activity_nearby would make findViewById return null, and the following
     * setOnClickListener call would throw.
     */
    public CardView templeCard;
    public CardView mosquesCard;
    public CardView churchCard;
    public CardView gymCard;
    public CardView spaCard;
    public CardView garageCard;
    public CardView electricianCard;
    public CardView hospitalCard;
    public CardView hotelCard;
    public CardView universityCard;
    public CardView busStationCard;

    public CardView policeStationCard;
    public CardView doctorCard;
    public CardView theaterCard;
    public CardView shoppingCard;

    public CardView petrolPumpCard;
    public CardView ccdCard;
    public CardView collageCard;
    public CardView railCard;

    public CardView fireCard;
    public CardView libraryCard;
    public CardView beautyCard;
    public CardView parksCard;

    public CardView parkingCard;
    public CardView restaurantCard;
    public CardView airportCard;
    public CardView bankCard;

    public CardView atmCard;
    public CardView postOfficeCard;
    public CardView schoolCard;
    /**
     * Stays null until the runnable posted in onCreate has run, which is why every lifecycle
     * callback checks it first.
     */
    public AdView bannerAd;
    /**
     * Compared against the container width to detect a container that has not been laid out yet.
     */
    public static final int ZERO = 0;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedState){
        super.onCreate(savedState);
        setContentView(R.layout.activity_nearby);

        Toolbar toolbar = findViewById(R.id.nrtoolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here rather than null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up navigation starts MainActivity explicitly and finishes this screen instead of
                // just popping the back stack.
                startActivity(new Intent(ActivityNearby.this,MainActivity.class));
                finish();
            }
        });

        adContainer = findViewById(R.id.adView);
        // Posting defers the banner setup until after the view hierarchy has had a chance to lay
        // out, so the container usually reports its real width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new AdView(ActivityNearby.this);
                bannerAd.setAdUnitId(getResources().getString(R.string.banner_home_footer));
                // Clears the container first, so it holds only this banner even if anything was
                // placed in it before.
                adContainer.removeAllViews();
                adContainer.addView(bannerAd);
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                float density = dm.density;
                // Use the container width, or the screen width if the container is not laid out yet
                float adWidthPixels = adContainer.getWidth();
                // If the container still measures zero, the full screen width is used instead, so
                // the ad size request never receives a zero width.
                if (adWidthPixels == ZERO) {
                    adWidthPixels = dm.widthPixels;
                }
                // Adaptive banner sizes take a width in density-independent pixels. For example,
                // 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                // The returned size fits the current orientation at the computed width. It is set
                // before loadAd because the AdView needs a size before it loads.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ActivityNearby.this, adWidth);
                bannerAd.setAdSize(adSize);
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                // An empty default request; the ad unit id set above decides which ads are served.
                bannerAd.loadAd(adRequest);
            }
        });

        // Each card below follows the same two steps: find it by its layout id, then route its
        // taps to onClick. The ids used here must match the case labels there.
        templeCard = findViewById(R.id.cvTample);
        templeCard.setOnClickListener(this);

        mosquesCard = findViewById(R.id.cvmosques);
        mosquesCard.setOnClickListener(this);

        churchCard = findViewById(R.id.cvchurch);
        churchCard.setOnClickListener(this);

        gymCard = findViewById(R.id.cvgym);
        gymCard.setOnClickListener(this);

        spaCard = findViewById(R.id.cvspa);
        spaCard.setOnClickListener(this);

        garageCard = findViewById(R.id.cvgarage);
        garageCard.setOnClickListener(this);

        electricianCard = findViewById(R.id.cvelectrician);
        electricianCard.setOnClickListener(this);

        hospitalCard = findViewById(R.id.cvhospital);
        hospitalCard.setOnClickListener(this);

        hotelCard = findViewById(R.id.cvhotel);
        hotelCard.setOnClickListener(this);

        universityCard = findViewById(R.id.cvuniversity);
        universityCard.setOnClickListener(this);

        busStationCard = findViewById(R.id.cvbusstation);
        busStationCard.setOnClickListener(this);

        policeStationCard = findViewById(R.id.cvpolicestation);
        policeStationCard.setOnClickListener(this);

        doctorCard = findViewById(R.id.cvdoctor);
        doctorCard.setOnClickListener(this);

        theaterCard = findViewById(R.id.cvtheater);
        theaterCard.setOnClickListener(this);

        shoppingCard = findViewById(R.id.cvshopping);
        shoppingCard.setOnClickListener(this);

        petrolPumpCard = findViewById(R.id.cvpetrolpump);
        petrolPumpCard.setOnClickListener(this);

        ccdCard = findViewById(R.id.cvccd);
        ccdCard.setOnClickListener(this);

        collageCard = findViewById(R.id.cvcollage);
        collageCard.setOnClickListener(this);

        railCard = findViewById(R.id.cvrail);
        railCard.setOnClickListener(this);

        fireCard = findViewById(R.id.cvfire);
        fireCard.setOnClickListener(this);

        libraryCard = findViewById(R.id.cvlibrary);
        libraryCard.setOnClickListener(this);

        beautyCard = findViewById(R.id.cvbeauty);
        beautyCard.setOnClickListener(this);

        parksCard = findViewById(R.id.cvparks);
        parksCard.setOnClickListener(this);

        parkingCard = findViewById(R.id.cvparking);
        parkingCard.setOnClickListener(this);

        restaurantCard = findViewById(R.id.cvrestaurant);
        restaurantCard.setOnClickListener(this);

        airportCard = findViewById(R.id.cvairport);
        airportCard.setOnClickListener(this);

        bankCard = findViewById(R.id.cvbank);
        bankCard.setOnClickListener(this);

        atmCard = findViewById(R.id.cvatm);
        atmCard.setOnClickListener(this);

        postOfficeCard = findViewById(R.id.cvpostoffice);
        postOfficeCard.setOnClickListener(this);

        schoolCard = findViewById(R.id.cvschool);
        schoolCard.setOnClickListener(this);

    }



    @Override
    public void onPause() {
        super.onPause();
        // The first onResume runs before the posted runnable, so bannerAd may still be null here
        // and in the next two callbacks.
        if (bannerAd != null) bannerAd.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the ad view lets it stop its work once the activity is gone.
        if (bannerAd != null) bannerAd.destroy();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case builds the same kind of view intent, differing only in the q term. Adding a
        // card means adding a field, a lookup with setOnClickListener in onCreate, and a case
        // here.
        switch (view.getId()){
            case R.id.cvTample:
                // The 0,0 coordinates come with a q parameter, so the maps app runs a search for
                // the term rather than showing a fixed point.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Temple"));
                break;
            case R.id.cvmosques:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Mosques"));
                break;
            case R.id.cvchurch:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Church"));
                break;
            case R.id.cvgym:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=GYM"));
                break;
            case R.id.cvspa:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Spa"));
                break;
            case R.id.cvgarage:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Garage"));
                break;
            case R.id.cvelectrician:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Electrician"));
                break;
            case R.id.cvhospital:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Hospital"));
                break;
            case R.id.cvhotel:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Hotel"));
                break;
            case R.id.cvuniversity:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=University"));
                break;
            case R.id.cvbusstation:
                // Uri.parse does not encode its input, so the space in terms such as Bus Station
                // reaches the maps app exactly as written.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Bus Station"));
                break;
            case R.id.cvpolicestation:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Police Station"));
                break;
            case R.id.cvdoctor:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Doctor"));
                break;
            case R.id.cvtheater:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Theater"));
                break;
            case R.id.cvshopping:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Shopping"));
                break;
            case R.id.cvpetrolpump:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Petrol Pump"));
                break;
            case R.id.cvccd:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=CCD"));
                break;
            case R.id.cvcollage:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Collage"));
                break;
            case R.id.cvrail:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Railway Station"));
                break;
            case R.id.cvfire:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Fire Station"));
                break;
            case R.id.cvlibrary:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Library"));
                break;
            case R.id.cvbeauty:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Beauty Parlor"));
                break;
            case R.id.cvparks:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Parks"));
                break;
            case R.id.cvparking:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Parking"));
                break;
            case R.id.cvrestaurant:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Restaurant"));
                break;
            case R.id.cvairport:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Airport"));
                break;
            case R.id.cvbank:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Bank"));
                break;
            case R.id.cvatm:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=ATM"));
                break;
            case R.id.cvpostoffice:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Post Office"));
                break;
            case R.id.cvschool:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=School"));
                break;
            // Clicks from views without a matching case return before any intent is used; this
            // also lets the compiler see that intent is assigned on every path that reaches the
            // code below.
            default:
                return;
        }
        // Limits the intent to the maps app package, so no app chooser appears.
        intent.setPackage("com.google.android.apps.maps");
        // If no activity in that package can handle the intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }
}
