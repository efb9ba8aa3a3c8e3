/*
 * Wraps a list of Invoice objects in a single holder.
 */
package v2.data.network.model.invoice

class Invoices(
  val invoices: List<Invoice>,
)
