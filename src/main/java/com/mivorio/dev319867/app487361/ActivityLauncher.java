package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helps to launch an activity through Java code
 *
 */
public final class ActivityLauncher {

    /**
     * prepare is called before every run; launchActivityByName keeps the same order.
     */
    public static void launchIntent(final Activity activity, Intent intent) {
        ActivityTaskRunner.prepare();
        ActivityTaskRunner.run(activity, new ActivityIntentTask(
                activity, intent));
    }

    /**
     * Launches an activity given the name, or calls runIntent on a helper
     * class of that name.
     *
     * @param activity
     *            Activity that will launch the given activity.
     * @param className
     *            Class name, relative to the application package, of the
     *            activity or helper.
     * @param activityName
     *            Name of the activity, as the list shows it; not used here.
     */
    public static void launchActivityByName(final Activity activity,
                                             final String className, final String activityName) {

        // className is appended to the app's package name, so it must be relative, e.g.
        // "ui.Main" becomes "<package>.ui.Main".
        final String fullyQualified = activity.getPackageName() + "."
                + className;

        try {

            final Class<?> clazz = Class.forName(fullyQualified);

            // Activity subclasses are started by intent; any other class is treated as a helper.
            if (Activity.class.isAssignableFrom(clazz)) {

                Intent intent = new Intent(activity,
                        clazz);
                // CLEAR_TOP means an existing copy of the activity in the task is brought forward,
                // and the activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityTaskRunner.prepare();
                ActivityTaskRunner.run(activity, new ActivityIntentTask(
                        activity, intent));

            } else {

                // The helper needs an accessible no-argument constructor; otherwise the exception
                // is caught below and nothing launches.
                final Object launcherHelper = clazz.newInstance();

                Method[] methods = clazz.getDeclaredMethods();
                for (final Method method : methods) {
                    // Every declared method named runIntent is called with the activity, overloads
                    // included, so a signature mismatch throws.
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(launcherHelper, new Object[]{
                                    activity
                            });
                        } catch (InvocationTargetException ite) {
                            // Failures inside runIntent are ignored.
                        }
                    }
                }

            }
        } catch (final ClassNotFoundException ex) {
            // An unknown class launches nothing, without any output.
        } catch (final IllegalAccessException ex) {
            // No worries
        } catch (final InstantiationException ex) {
            // No worries
        }
    }

}
