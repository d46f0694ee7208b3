/*
 * Its companion skipTo starts this activity with companyId as an Int extra under company_id, so
 * readers need getIntExtra. NEW_TASK allows a non-activity Context.
 */
package com.zendetor.job.ui.person.company.details

import android.app.Activity
import android.content.Context
import android.content.Intent

class CompanyDetailActivity : Activity() {
    companion object {
        fun skipTo(context: Context, companyId: Int) {
            context.startActivity(Intent(context, CompanyDetailActivity::class.java)
                .putExtra("company_id", companyId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
