/*
 * A removable chip that shows the text of a FilterValueWithField. On each click it first reports
 * the click to OnClickListenerAspect through a join point, built from a static part prepared when
 * the class loads. It then asks the owning LabelContainer to remove this view.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.filter.model.FilterValueWithField;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选中筛选条目
 */
public class LableLayout extends RelativeLayout implements View.OnClickListener {
    public RelativeLayout labelWrapper;
    public TextView labelText;
    public LabelContainer listener;
    public FilterValueWithField data;


    static {
        // This block runs textually before the joinPoint declaration. That is fine because the
        // field has no initializer of its own, so the value assigned in initJoinPoints is not
        // overwritten afterwards.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart joinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("LableLayout.java", LableLayout.class);
        // The static part describes the execution of the public void onClick(View) method of this
        // class, which each click reports to the aspect.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.core.widget.LableLayout", "android.view.View", "arg0", "", "void"), 41);
    }

    public LableLayout(Context context, FilterValueWithField data, LabelContainer listener) {
        super(context);
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(CoreResourceIds.CoreLayoutIds.nc_core_order_label, this, true);
        labelWrapper = (RelativeLayout) this.findViewById(CoreResourceIds.Id.lable_wraper);
        labelText = (TextView) this.findViewById(CoreResourceIds.Id.order_lable_text);
        this.listener = listener;
        this.data = data;
        // With null data the label keeps whatever text the inflated layout gives it.
        if (null != this.data) {
            labelText.setText(this.data.showText);
        }
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh join point is built for each click, with this view as both this and target and
        // the clicked view as the argument.
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(clickJoinPoint);
        // With no listener the click is still reported to the aspect, but nothing is removed.
        if (this.listener != null) {
            this.listener.removeLable(this);
        }
    }
}
