package com.innovenso.townplan.io.context

import com.innovenso.townplanner.model.concepts.views.View
import com.innovenso.townplanner.model.language.Element

sealed trait OutputFormat
case object Svg extends OutputFormat
case object Pdf extends OutputFormat
case object Xml extends OutputFormat

/** A file rendered from a view (a diagram, a document, an export), showing the given elements. */
case class Output(view: View, format: OutputFormat, elements: List[Element], fileName: String)

case class OutputContext(allOutputs: List[Output]) {

  /** The outputs of the given format and view (any when None) that show every element given. */
  def outputs(format: Option[OutputFormat] = None, view: Option[View] = None, elements: List[Element] = Nil): List[Output] =
    allOutputs.filter(output =>
      format.forall(_ == output.format) && view.forall(_ == output.view) && elements.forall(output.elements.contains)
    )
}
