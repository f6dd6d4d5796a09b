/*
 * Holds the three password fields as observable properties. Each getter is Bindable, and each
 * setter stores the value and notifies with its BR id, so views bound to it refresh.
 */
package com.fenvarix.wacclientlib.pojos;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenvarix.wacclientlib.BR;

/**
 * The change-password form's three fields, bound two-way to the changepwd layout.
 */
public class ChangePasswordVo extends BaseObservable {
    /**
     * All three start empty rather than null, so ChangePasswordHandler can trim them before
     * anything is typed.
     */
    private String oldPassword = "", newPassword = "", confirmPassword = "";

    @Bindable
    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        notifyPropertyChanged(BR.oldPassword);
    }

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
    }

    @Bindable
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(BR.confirmPassword);
    }
}
