/*
 * Has no annotations, so Gson matches the initiator types by their exact constant names.
 */
package com.zenribex.backendmodels.showings

enum class ShowingsActionInitiatorType {
    None,
    System,
    Host,
    Visitor
}
