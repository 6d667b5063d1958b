/*
 * Renders the consult widget from a data-binding layout and sends taps on its icon and subtitle to
 * ConsultViewModel.openConsult. onInitExecute binds the model and this click listener and
 * registers MTI click tracking on both views. With no model, it leaves the layout unbound. Each
 * click first builds a JoinPoint from the static clickPointcut and hands it to
 * OnClickListenerAspect, then dispatches by view id.
 */
package com.cylavik.nc.detail.widegt.consultwidget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailComponentConsultViewBinding;
import com.cylavik.nc.detail.widegt.consultwidget.viewmodel.ConsultViewModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.components.BaseView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConsultView extends BaseView<ConsultViewModel> implements View.OnClickListener {

    private NcDetailComponentConsultViewBinding binding;
    public ConsultView(Context context) {
        super(context);
        // Inflated without a parent; getView returns this root for the framework to attach.
        binding = NcDetailComponentConsultViewBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // Without a model, nothing is bound and no click listener is set, so the views stay inert.
        if (viewModel.getModel() == null) {
            return;
        }

        binding.setConsult(viewModel.getModel());
        binding.setClickListener(this);

        StatisticUtil.trackClick(binding.icon, PageKey.DETAIL.getPageKeyCode(), viewModel.getMti());
        StatisticUtil.trackClick(binding.subTitleView, PageKey.DETAIL.getPageKeyCode(), viewModel.getMti());
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // clickPointcut is filled by the static initializer, so it is set before any instance can
        // receive a click.
        JoinPoint joinPoint = Factory.makeJP(clickPointcut,this,this,view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        int i = view.getId();
        if (i == R.id.iv_icon) {
            viewModel.openConsult(view);

        } else if (i == R.id.tv_sub_title) {
            viewModel.openConsult(view);
        }
    }

    private static JoinPoint.StaticPart clickPointcut = null;
    static {
        initPointcuts();
    }
    private static void initPointcuts() {
        // Builds the static part describing onClick(View) on this class as a method-execution join
        // point; the signature values are passed as they stand.
        Factory factory = new Factory("ConsultView.java",ConsultView.class);

        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.cylavik.nc.detail.widegt.consultwidget.view.ConsultView","android.view.View","v","","void"),55);
    }
}
