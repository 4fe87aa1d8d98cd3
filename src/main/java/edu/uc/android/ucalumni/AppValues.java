/*
 * Keeps one Android Context in a static singleton: initValues wraps the given context in a new
 * instance, and getAppContext reads it back.
 */
package edu.uc.android.ucalumni;

import android.content.Context;

import java.io.Serializable;

public class AppValues implements Serializable {
	private static final long serialVersionUID = 1L;
	private static transient AppValues instance = null;
	private Context appContext;
	
	//app description
	private static String appName = "Alumni Mobile App";
	
	private AppValues(Context appContext) {
		this.appContext = appContext;		
	}
	
	public static void initValues(Context appContext){
		setInstance(new AppValues(appContext));
	}
	
	//SINGLETON accessors
	public static void setInstance(AppValues instance) {
		AppValues.instance = instance;
	}
	
	private static AppValues getInstance() {
		return instance;
	}
	
	public static Context getAppContext() {
		// Returns null until initValues or setInstance has stored a non-null instance, so callers
		// must handle null.
		return getInstance() != null ? instance.appContext : null;
	}
}
