package com.fenvarix.lilliansnails.integration;

/**
 * The salon software's appointment sign-in (SpaHome.millenniumAppt): the same sign-in as BookLogin.
 */
public class Login extends BookLogin {
}
