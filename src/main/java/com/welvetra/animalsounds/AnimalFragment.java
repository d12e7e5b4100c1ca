/*
 * Builds the screen for one animal category. It loads a banner ad and an interstitial ad, then
 * reads the category index from its arguments and lowercases the category name into a prefix. That
 * prefix is used to look up a background drawable and the name, image and sound arrays. The image
 * and sound arrays are flattened to resource ids and handed, with the names, to CustomAdapter,
 * which the view pager pages through.
 */
package com.welvetra.animalsounds;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class AnimalFragment extends Fragment {
	int bgholder;
	int imagesholder;
	int soundsholder;
	int namesholder;
	String[] names;

	TypedArray imagestyped;
	TypedArray soundstyped;

    /**
     * The fragment argument holding the index of the animal category.
     */
    public static final String ARG_CATEGORY_NUMBER = "category_number";
    private CustomAdapter mPagerAdapter;
    private InterstitialAd interstitial;

    public AnimalFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_animal, container, false);
        
        
        //---------- Ads--------------//
        
        AdView adView = rootView.findViewById(R.id.adView);
        // One request object is built and reused for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        

      //// ----- Interstitial Ad-----------------////
		
        interstitial = new InterstitialAd(rootView.getContext());
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
		interstitial.loadAd(adRequest);
		
		// The listener shows the interstitial as soon as it finishes loading, by way of
		// displayInterstitial.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		
        // The fragment must be created with arguments carrying ARG_CATEGORY_NUMBER; the index
        // selects an entry of animal_category_array.
        int categoryIndex = getArguments().getInt(ARG_CATEGORY_NUMBER);
        String category = getResources().getStringArray(R.array.animal_category_array)[categoryIndex];
        // For example, a category "Birds" gives the prefix "birds", so the lookups below ask for
        // birds_background, birds_names, birds_images and birds_sounds.
        String prefix = category.toLowerCase(Locale.getDefault());
        

    
        bgholder = getResources().getIdentifier(prefix + "_background", "drawable", getActivity().getPackageName());
        namesholder = getResources().getIdentifier(prefix + "_names", "array", getActivity().getPackageName());
        names = getResources().getStringArray(namesholder);
        
        imagesholder = getResources().getIdentifier(prefix + "_images", "array", getActivity().getPackageName());
        imagestyped = getResources().obtainTypedArray(imagesholder);
        int[] images = new int[imagestyped.length()];
        for (int i = 0; i < imagestyped.length(); i++)
        {
        	// -1 is stored for any entry that is not a resource reference.
        	images[i] = imagestyped.getResourceId(i, -1);
        }
        // The ids are copied out first because the typed array cannot be read after recycle.
        imagestyped.recycle();
        
        soundsholder = getResources().getIdentifier(prefix + "_sounds", "array", getActivity().getPackageName());
        soundstyped = getResources().obtainTypedArray(soundsholder);
        int[] sounds = new int[soundstyped.length()];
        for (int i = 0; i < soundstyped.length(); i++)
        {
        	sounds[i] = soundstyped.getResourceId(i, -1);
        }
        soundstyped.recycle();
        // The three arrays are matched by index, so each resource array must list the animals in
        // the same order; the page count comes from the names.
        mPagerAdapter = new CustomAdapter(getActivity(), images, sounds, names);
		ViewPager pagerlayout = rootView.findViewById(R.id.viewpager);
		pagerlayout.setBackgroundResource(bgholder);
		pagerlayout.setAdapter(mPagerAdapter);
        return rootView;
    }
    
    /**
     * Shows the interstitial only if it has finished loading; otherwise it does nothing.
     */
    public void displayInterstitial()
    {
		//------display interstitial ad------- //////
    	if(interstitial.isLoaded()){
    		interstitial.show();
	}
    }
        
    
}
