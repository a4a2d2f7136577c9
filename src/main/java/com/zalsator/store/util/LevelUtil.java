/*
 * Maps a level string to a badge drawable on an ImageView, with one method for stores and one for
 * customers. Both accept "1" to "3" through Constants.LEVEL_ONE to LEVEL_THREE and "4" to "7" as
 * literals, and show a blank icon for null or empty input. Any other value, such as "8" or " 1"
 * with a space, sets nothing, so the view keeps whatever image it already had, which matters when
 * views are reused in lists. Both methods must stay in step when a level is added.
 */
package com.zalsator.store.util;

import android.widget.ImageView;

import com.zalsator.store.R;
import com.google.common.base.Strings;

/**
 * @desc 处理等级点亮
 * 
 */
public class LevelUtil {

    /**
     *
     * @param level 角标
     * @param imageView 点亮的imageView
     */
    public static void showStoreLevel(String level, ImageView imageView) {
        // Guava's isNullOrEmpty treats null and "" alike, and both get the blank icon.
        if(Strings.isNullOrEmpty(level)) {
            imageView.setImageResource(R.drawable.blank_icon);
        } else if(Constants.LEVEL_ONE.equals(level)) {
            imageView.setImageResource(R.drawable.store_level_one);
        } else if(Constants.LEVEL_TWO.equals(level)) {
            imageView.setImageResource(R.drawable.store_level_two);
        } else if(Constants.LEVEL_THREE.equals(level)) {
            imageView.setImageResource(R.drawable.store_level_three);
        }  else if ("4".equals(level)) {
            imageView.setImageResource(R.drawable.store_level_four);
        }  else if ("5".equals(level)) {
            imageView.setImageResource(R.drawable.store_level_five);
        }  else if ("6".equals(level)) {
            imageView.setImageResource(R.drawable.store_level_six);
        }  else if ("7".equals(level)) {
            imageView.setImageResource(R.drawable.store_level_seven);
        }
    }

    /**
     * Same mapping and fall-through as showStoreLevel, using the customer drawables.
     */
    public static void showCustomerLevel(String level, ImageView imageView) {
        if(Strings.isNullOrEmpty(level)) {
            imageView.setImageResource(R.drawable.blank_icon);
        } else if(Constants.LEVEL_ONE.equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_one);
        } else if(Constants.LEVEL_TWO.equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_two);
        } else if(Constants.LEVEL_THREE.equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_three);
        }  else if ("4".equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_four);
        }  else if ("5".equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_five);
        }  else if ("6".equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_six);
        }  else if ("7".equals(level)) {
            imageView.setImageResource(R.drawable.custom_level_seven);
        }
    }



}
