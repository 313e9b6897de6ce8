/* Stand-in for the Open Measurement service script, which the app does not ship: it measures nothing. */
