/*
 * Declares the view references for the appointment dialog, plus four bindable inputs: appointment
 * info, a status code, a click listener and a view model. The views include a nested no-wifi
 * binding, a loading view, a list and several texts. The subclass implements the four setters. The
 * inflate methods build the tree from the appointment dialog layout without a parent, leaving
 * attachment to the caller.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.arouterservice.dialog.appointment.AppointmentDialogViewModel;
import com.cylavik.nc.detail.network.model.AppointmentInfoModel;

import common.core.widget.LoadingView;

public abstract class NcDetailDialogAppointmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Registered as a contained binding in the constructor, so it is rebound together with this one.
   */
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  public final LoadingView loadingView;

  public final RecyclerView appointmentList;

  public final TextView timeText;

  public final TextView dateText;

  public final TextView noticeText;

  public final TextView confirmText;

  public final View dividerView;

  @Bindable
  protected AppointmentInfoModel mAppointmentInfo;

  /**
   * A boxed Integer, so the status code can be null as well as any int value.
   */
  @Bindable
  protected Integer mStatusCode;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected AppointmentDialogViewModel mViewModel;

  protected NcDetailDialogAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      NcDetailLayoutNoWifiBinding noWifiLayout, LoadingView loadingView,
      RecyclerView appointmentList, TextView timeText, TextView dateText, TextView noticeText,
      TextView confirmText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.loadingView = loadingView;
    this.appointmentList = appointmentList;
    this.timeText = timeText;
    this.dateText = dateText;
    this.noticeText = noticeText;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
  }

  public abstract void setAppointmentInfo(AppointmentInfoModel appointmentInfo);

  public abstract void setStatusCode(Integer statusCode);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(AppointmentDialogViewModel viewModel);

  public static NcDetailDialogAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailDialogAppointmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the root is returned unattached.
    return ViewDataBinding.<NcDetailDialogAppointmentBinding>inflateInternal(inflater, R.layout.nc_detail_dialog_appointment, null, false, component);
  }
}
