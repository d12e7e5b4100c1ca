/*
 * Copies each entry of a typed array into an int array of resource ids, storing -1 where an entry
 * holds none.
 */
package com.welvetra.utilities;

import android.content.res.TypedArray;

public class Utility {
	
	public int[] typedtoIntArray(TypedArray typedarray){

		int[] intarr = new int[typedarray.length()];
		
		for (int index = 0; index < typedarray.length(); index++)
		{
			intarr[index] = typedarray.getResourceId(index, -1);
		}
		return intarr;
	}
	
	}
