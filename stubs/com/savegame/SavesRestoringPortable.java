// Replacement for the save restorer: moves each file of external saves/ into the files folder.
package com.savegame;

import android.app.Activity;

import java.io.File;

public class SavesRestoringPortable {
    public static void DoSmth(Activity activity) {
        File[] saves = new File(activity.getExternalFilesDir(null), "saves").listFiles();
        for (File save : saves == null ? new File[0] : saves) {
            save.renameTo(activity.getFileStreamPath(save.getName()));
        }
    }
}
