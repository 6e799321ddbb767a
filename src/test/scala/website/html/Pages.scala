package website.html

import com.innovenso.townplan.io.context.OutputContext
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.language.Element
import org.junit.jupiter.api.Assertions.{assertFalse, assertTrue, fail}
import play.twirl.api.Html

/** Renders pages as a caller does, and reads them with white space folded. */
object Pages {
  def squash(html: Html): String = html.body.replaceAll("\\s+", " ")

  def page(element: Element, townPlan: TownPlan, outputContext: OutputContext = OutputContext(Nil)): String =
    squash(ElementPage(element, new NavigationContext(element), townPlan, outputContext))

  /** The main part of an element page, without its header and menu. */
  def main(element: Element, townPlan: TownPlan, outputContext: OutputContext = OutputContext(Nil)): String = {
    val html = page(element, townPlan, outputContext)
    html.substring(html.indexOf("<main"), html.indexOf("</main>"))
  }

  /** The details block whose summary starts with the given text. */
  def section(html: String, summary: String): String = {
    val start = html.indexOf(s"<summary>$summary")
    if (start < 0) fail(s"no section '$summary' in $html")
    html.substring(start, html.indexOf("</details>", start))
  }

  def link(key: String, title: String): String = s"""<a href="../elements/$key.html">$title</a>"""

  def assertContains(html: String, parts: String*): Unit =
    parts.foreach(part => assertTrue(html.contains(part), s"'$part' not in $html"))

  def assertNotContains(html: String, parts: String*): Unit =
    parts.foreach(part => assertFalse(html.contains(part), s"'$part' in $html"))
}
