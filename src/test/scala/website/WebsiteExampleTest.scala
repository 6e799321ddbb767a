/*
 * Runs the site generator end to end on temporary folders. The first test runs WebsiteExample.main
 * and then checks four things: each element of its town plan has a page; the page count is the
 * element count plus nine; every relative href or src target exists; and the two bundled assets
 * were copied. The second writes a one-decision plan through write, with no outputs, and checks
 * the home link and index.html.
 */
package website

import com.innovenso.townplan.io.context.OutputContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{Decision, DecisionStatus}
import com.innovenso.townplanner.model.language.Element
import org.junit.jupiter.api.Assertions.{assertEquals, assertTrue}
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

import java.nio.file.{Files, Path}
import scala.jdk.CollectionConverters._

class WebsiteExampleTest {

  @Test
  def writesEveryPageAndEveryFileThePagesLinkTo(@TempDir site: Path): Unit = {
    WebsiteExample.main(Array(site.toString))

    WebsiteExample.townPlan.components(classOf[Element]).foreach { element =>
      assertTrue(Files.exists(site.resolve(s"elements/${element.key}.html")), element.key)
    }
    val pages = Files.walk(site).iterator().asScala.filter(_.toString.endsWith(".html")).toList
    assertEquals(WebsiteExample.townPlan.components(classOf[Element]).size + 9, pages.size)
    // Only attribute values without a # match, so fragment links are never checked; each remaining
    // relative link is resolved against its own page's folder.
    val links = "(?:href|src)=\"([^\"#]+)\"".r
    for (page <- pages; link <- links.findAllMatchIn(Files.readString(page)).map(_.group(1)) if !link.startsWith("http")) {
      assertTrue(Files.exists(page.getParent.resolve(link).normalize()), s"$page links to $link")
    }
    assertTrue(Files.size(site.resolve("assets/pico.min.css")) > 0)
    assertTrue(Files.readString(site.resolve("assets/radar-0.6.js")).contains("function radar_visualization"))
  }

  @Test
  def theHomePageEveryPageLinksToIsWrittenWithoutItSystems(@TempDir site: Path): Unit = {
    WebsiteExample.write(site, TownPlan(List(Decision("db", "Database", DecisionStatus("Open")))), OutputContext(Nil))
    assertTrue(Files.readString(site.resolve("elements/db.html")).contains("""<a href="../index.html">Town Plan</a>"""))
    assertTrue(Files.exists(site.resolve("index.html")))
  }
}
