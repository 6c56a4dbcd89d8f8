/*
 * Opens an existing PDF file in an installed app that handles application/pdf. It shows a short
 * toast instead when the file is missing or no app can open it.
 */
package nbd.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import nbd.framework.R;

public class UtilFoward {
    public static void fowardPdfReader(Activity context, File file) {
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            // setFlags replaces any other flags on the intent with FLAG_ACTIVITY_CLEAR_TOP alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.no_app_open_pdf, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.not_find_pdf, Toast.LENGTH_SHORT).show();
        }
    }
}
