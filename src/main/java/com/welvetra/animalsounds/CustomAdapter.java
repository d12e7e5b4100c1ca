/*
 * Pages through animals held in three parallel arrays, building one view per position with a
 * square image, a name and a "position/total" counter. Tapping the image plays the matching sound
 * through the single MediaPlayer kept in Global.mp, so a sound started on any page replaces
 * whatever was playing. Views are added to the container on creation and removed on destroy, and
 * the view itself serves as the page key.
 */
package com.welvetra.animalsounds;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter extends PagerAdapter
{
    Context context;
    int[] imageId;
    int[] soundId;

    String[] animalsnames;
    public CustomAdapter(Context context, int[] images, int[] sounds, String[] names)
    {
        this.context = context;
        imageId = images;
        soundId = sounds;
        animalsnames = names;
    }
    
    
	@Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        // The context must be an Activity, since it is cast to reach its inflater.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View viewItem = inflater.inflate(R.layout.image_item, container, false);
        ImageView imageView = viewItem.findViewById(R.id.animal);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The image side is half the screen width, used for both width and height; for example, a
        // 1080 px wide display gives a 540 px square.
        int width = metrics.widthPixels/2;
        LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        imageView.setImageResource(imageId[position]);
        TextView animalname = viewItem.findViewById(R.id.animal_name);
        animalname.setText(animalsnames[position]);
        
        TextView count = viewItem.findViewById(R.id.count);
        // Position is zero-based, so the third of ten animals shows 3/10.
        count.setText(Integer.toString(position+1) +"/"+ Integer.toString(getCount()));

        imageView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				// position is final, so each listener keeps the index its page was created for.
				playSound(soundId[position]);
			}
		});
        container.addView(viewItem);
        return viewItem;
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {       
        // This holds because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }
   
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
       container.removeView((View) object);
    }
   
	@Override
	public int getCount() {
		// The count comes from the names array, and images and sounds are indexed with the same
		// positions, so each needs at least this many entries.
		return animalsnames.length;
	}
	
    /**
     * Stops the shared player if it is playing, releases it, then replaces it with a new player for this sound.
     */
    public void playSound(int soundId) {
    	// In both branches any existing player is released before a new one is created, so only
    	// one player is held at a time; stop is called first only when it is still playing.
    	if(Global.mp!=null && Global.mp.isPlaying()) {
    		Global.mp.stop();
    		Global.mp.release();
    		Global.mp = MediaPlayer.create(context, soundId);
			Global.mp.start();
		}
		else {
			if(Global.mp!=null) Global.mp.release();
			Global.mp = MediaPlayer.create(context, soundId);
			Global.mp.start();
		}
	}

}
