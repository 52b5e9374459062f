/*
 * Declares an app activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package com.jalsavik.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so BridgeActivity's defaults apply unchanged.
 */
public class MainActivity extends BridgeActivity {}
