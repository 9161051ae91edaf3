// Stands for androidx.compose.ui.autofill.ContentType (readable name).
package autofill

typealias AutofillContentType = androidx.compose.ui.autofill.ContentType
