/*
 * Lists the six click actions a document row can report.
 */
package listing.documents

enum class DocumentRowClickType {
    ViewAgentOption, ViewInBrowser, ViewDocument, UnitNumber, Message, Share
}
