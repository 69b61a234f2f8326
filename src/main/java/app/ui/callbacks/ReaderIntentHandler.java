/*
 * Receives the name, path, size and date of a file opened through an intent and copies them into
 * the ReaderActivity's document model. It then settles the MIME type from the content resolver,
 * the intent or a DOCX default, and launches ReaderTitleUpdater to put the file name in the
 * toolbar. The scope is kept only to tag the log line with its class name.
 */
package app.ui.callbacks;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import app.files.OfficeMimeTypes;
import app.files.PathCallback;
import app.kotlin.Intrinsics;

import app.text.CharSequenceUtils;
import app.utils.AppUtils;


import com.weldaren.views.activities.ReaderActivity;
import com.garvinia.models.DocumentsModel;

import java.io.File;

public final class ReaderIntentHandler implements PathCallback {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final ReaderActivity activity;

   public ReaderIntentHandler(kotlinx.coroutines.CoroutineScope scope, ReaderActivity activity) {
      this.scope = scope;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      String name = (String) p0;
      String path = (String) p1;
      String size = (String) p2;
      String date = (String) p3;

      AppUtils.logMessage(this.scope.getClass().getName(),
            "ReaderActivityLogs: checkIntentData: name=" + name + " & size=" + size,
            false);

      ReaderActivity activity = this.activity;

      activity.documentModel.setFileName(name);
      activity.documentModel.setAbsolutePath(path);
      activity.documentModel.setParentFile(CharSequenceUtils.parentOf(path, name, "", false));
      activity.documentModel.setFileDate(date);
      activity.documentModel.setFileSize(size);
      // File.length gives 0 when the path does not exist, so the numeric size falls to 0 while the
      // string size keeps what the caller passed.
      activity.documentModel.setSizeInDigit(new File(path).length());

      DocumentsModel model = activity.documentModel;
      ContentResolver contentResolver = activity.getContentResolver();
      Intent intent = activity.getIntent();
      Uri data;
      if (intent != null) {
         data = intent.getData();
      } else {
         data = null;
      }

      Intrinsics.checkNotNull(data);

      String mimeType = contentResolver.getType(data);
      // The resolver has no type for a file URI: the intent's own type is taken then, and DOCX
      // only when neither has one.
      model.setFileMimeType(mimeType != null ? mimeType : intent.getType() != null ? intent.getType() : OfficeMimeTypes.DOCX_MIME);

      AppUtils.launchInActivityScopeAlt(activity, new ReaderTitleUpdater(activity, name, null));
      return kotlin.Unit.INSTANCE;
   }
}
