/*
 * A RecyclerView adapter that shows each NotificationModel's message text in a
 * cust_notification_item row through data binding. The list starts empty and is replaced through
 * setNotification. The adapter keeps the caller's list reference, so the caller must call
 * notifyDataSetChanged after changing that list, as Notification does.
 */
package com.fenvarix.lilliansnails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.databinding.CustNotificationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdatpter extends RecyclerView.Adapter<NotificationAdatpter.ViewHolder> {
    List<NotificationModel> notification = new ArrayList<>();
    private final LayoutInflater layoutInflator;
    private Context context;


    public NotificationAdatpter(Context context) {
        this.context = context;
        layoutInflator = LayoutInflater.from(context);
    }

    /**
     * Stores the reference without copying it and does not notify, so callers must refresh the
     * adapter afterwards.
     */
    public void setNotification(List<NotificationModel> notification) {
        this.notification = notification;
    }

    @Override
    public NotificationAdatpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attaching to the parent because RecyclerView adds the row itself; the
        // parent still supplies the layout params.
        CustNotificationItemBinding binding = DataBindingUtil.inflate(layoutInflator, R.layout.cust_notification_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the message field is bound; the other model fields are never shown.
        holder.binding.notification.setText(notification.get(position).message);


    }

    @Override
    public int getItemCount() {
        return notification.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CustNotificationItemBinding binding;

        public ViewHolder(CustNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
