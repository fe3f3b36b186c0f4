// Stand-in for iText's com.itextpdf.kernel.events.Event (iText is AGPL and is not used).
package com.itextpdf.kernel.events;

public abstract class Event {
}
