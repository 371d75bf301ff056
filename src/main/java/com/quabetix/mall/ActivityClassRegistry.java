package com.quabetix.mall;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.obraren.step_obraren.ObrarenStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityClassRegistry implements Serializable {

    private static HashMap<String, String> classNameMap = new HashMap();

    static {
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
        classNameMap.put(ObrarenStringHelper.decode(""), ObrarenStringHelper.decode(""));
    }

    public static String getClassName(String classNameTag) {
        return classNameMap.get(classNameTag);
    }

    public static IActivityLifecycle getProxy(String className) {
        try {
            return (IActivityLifecycle) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否为注册过的activity
     */
    public static boolean isOA(Activity activity){
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
