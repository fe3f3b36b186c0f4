// Stand-in for iText's com.itextpdf.kernel.events.IEventHandler (iText is AGPL and is not used).
package com.itextpdf.kernel.events;

public interface IEventHandler {

    void handleEvent(Event event);
}
