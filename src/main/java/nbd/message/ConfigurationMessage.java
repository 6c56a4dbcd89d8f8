/*
 * Wraps one Android Configuration reference given to the constructor.
 */
package nbd.message;

import android.content.res.Configuration;

public class ConfigurationMessage {
	public Configuration newConfig;
	
	public ConfigurationMessage(Configuration newConfig){
		this.newConfig = newConfig;
	}
}
