/*
 * Its static skipTo starts this activity with the resume id as a String extra under resume_id.
 * NEW_TASK lets a non-activity Context such as the Application start it.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CompanyResumeDetailActivity extends Activity {

    public static void skipTo(Context context, String resumeId) {
        context.startActivity(new Intent(context, CompanyResumeDetailActivity.class)
                .putExtra("resume_id", resumeId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
