/*
 * Binds each ServiceItem row with a label built from its title and action, and refills the
 * parameter field with decoded default text.
 */
package com.branevan.game.business.test

import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.business.R
import unnamed.ServiceItem
import unnamed.StringDecoder

class ServiceTestAdapter : BaseQuickAdapter<ServiceItem, BaseViewHolder>(
  R.layout.item_service_test
) {
  override fun convert(holder: BaseViewHolder, item: ServiceItem) {
    val tvTitle = holder.getView<TextView>(R.id.tv_title)
    val edtParam = holder.getView<EditText>(R.id.edt_param)
    // The label joins title and action with a full-width colon.
    tvTitle.text = "${item.title}：${item.action}"
    // Runs on every bind, so a recycled row loses the text typed into it.
    edtParam.setText(StringDecoder.decode("XwY="))
  }
}
