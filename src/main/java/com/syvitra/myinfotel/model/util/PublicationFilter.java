/*
 * Predicate over a single Publication, answering true or false from accept.
 */
package com.syvitra.myinfotel.model.util;

import com.syvitra.myinfotel.model.Publication;

public interface PublicationFilter {
    boolean accept(Publication publication);
}
