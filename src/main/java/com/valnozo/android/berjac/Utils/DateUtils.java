/*
 * Converts Unix timestamps, given as strings of seconds, to day/month text in the device's time
 * zone, and gives the current time as such a string.
 */
package com.valnozo.android.berjac.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	private final String LOGTAG = getClass().getName();
	
	private static final int MILLISECONDS = 1000;
	private static final String DATE_PATTERN = "dd/MM/yyyy";
	private static final String DATE_PATTERN_SHORT = "dd MMMM";

    public static String getDateString (String dateString){
    	SimpleDateFormat sf = new SimpleDateFormat(DATE_PATTERN);
    	// Seconds are scaled to milliseconds, so "86400" becomes 86400000 ms, which is 02/01/1970
    	// in UTC. A non-numeric string throws NumberFormatException.
    	Date date = new Date (Long.parseLong(dateString) * MILLISECONDS);
    	return sf.format(date);
    }

    public static String getDateShortString (String dateString){
        SimpleDateFormat sf = new SimpleDateFormat(DATE_PATTERN_SHORT);
        Date date = new Date (Long.parseLong(dateString) * MILLISECONDS);
        return sf.format(date);
    }

    public static String getCurrentTime(){
        // Integer division drops the sub-second part.
        Long tS = System.currentTimeMillis()/MILLISECONDS;
        return tS.toString();
    }
	
}
