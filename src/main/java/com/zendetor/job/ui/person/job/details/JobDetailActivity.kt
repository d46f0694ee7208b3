/*
 * Its companion skipTo starts this activity with jobId as an Int extra under job_id. NEW_TASK
 * allows starting from a non-activity Context.
 */
package com.zendetor.job.ui.person.job.details

import android.app.Activity
import android.content.Context
import android.content.Intent

class JobDetailActivity : Activity() {
    companion object {
        fun skipTo(context: Context, jobId: Int) {
            context.startActivity(Intent(context, JobDetailActivity::class.java)
                .putExtra("job_id", jobId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
