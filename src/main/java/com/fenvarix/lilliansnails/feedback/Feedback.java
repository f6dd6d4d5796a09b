package com.fenvarix.lilliansnails.feedback;

import com.fenvarix.lilliansnails.ContactForm;

/**
 * Written feedback for the salon: the suggestions form.
 */
public class Feedback extends ContactForm {
}
