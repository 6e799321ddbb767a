/*
 * Wraps the content of an index page in a full HTML document. apply takes the page, the plan and
 * an optional title in its first parameter list and the already rendered content in its second, so
 * callers can pass a block; render and f offer the same call in flat and curried form. Stylesheet
 * links go through indexPage.relativePathToStaticAsset, so they resolve from the page's own
 * location. The header comes from WebsiteHeader, with the h1 heading as its body.
 */
package website.html

import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan

object IndexWrapper extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template4[IndexPage,TownPlan,Option[String],play.twirl.api.Html,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * A whole page around an index table: the stylesheets, the website header with the page's title
   * (the index page's own unless another is given), the content, and a script that gives each
   * column whose header has the class hasFilter a select in the matching footer cell, listing the
   * column's distinct values and hiding the rows that do not match.
   */
  def apply(indexPage: IndexPage, townPlan: TownPlan, title: Option[String] = None)(content: play.twirl.api.Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// Both the title tag and the h1 apply the same getOrElse fallback, so they always show the same
// text. In the script, a row stays visible only if every select is blank or equals the row's
// trimmed cell text exactly. Rows are read once, when the page loads. Blank cells give no option,
// and options are sorted as strings. Example: column cells Open, Closed, Open and blank give the
// options blank, Closed and Open; choosing Open hides the Closed row and the blank row.
Seq[Any](format.raw("""<!doctype html>
<html lang="en">
    <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <link rel="stylesheet" href=""""),_display_(indexPage.relativePathToStaticAsset("pico.min.css")),format.raw("""">
        <link rel="stylesheet" href=""""),_display_(indexPage.relativePathToStaticAsset("townplanner.css")),format.raw("""">
        <title>"""),_display_(title.getOrElse(indexPage.title)),format.raw("""</title>
    </head>
    <body class="compact">
        """),_display_(WebsiteHeader(indexPage, townPlan) {_display_(Seq[Any](format.raw("""
            """),format.raw("""<h1>"""),_display_(title.getOrElse(indexPage.title)),format.raw("""</h1>
        """)))}),format.raw("""
        """),format.raw("""<main class="container">
            """),_display_(content),format.raw("""
        """),format.raw("""</main>
        <script>
            document.querySelectorAll("table").forEach(function (table) {
                var headers = table.querySelectorAll("thead th");
                var footerCells = table.querySelectorAll("tfoot td");
                var rows = Array.prototype.slice.call(table.querySelectorAll("tbody tr"));
                var filters = [];
                var cellText = function (row, column) { return row.cells[column] ? row.cells[column].textContent.trim() : ""; };
                var filterRows = function () {
                    rows.forEach(function (row) {
                        var shown = filters.every(function (filter) { return filter.select.value === "" || cellText(row, filter.column) === filter.select.value; });
                        row.style.display = shown ? "" : "none";
                    });
                };
                headers.forEach(function (header, column) {
                    if (!header.classList.contains("hasFilter") || !footerCells[column]) return;
                    var select = document.createElement("select");
                    select.appendChild(new Option("", ""));
                    rows.map(function (row) { return cellText(row, column); })
                        .filter(function (value, index, values) { return value !== "" && values.indexOf(value) === index; })
                        .sort()
                        .forEach(function (value) { select.appendChild(new Option(value, value)); });
                    select.addEventListener("change", filterRows);
                    footerCells[column].appendChild(select);
                    filters.push({ select: select, column: column });
                });
            });
        </script>
    </body>
</html>
"""))
      }
    }
  }

  // Unlike apply, this method gives title no default, so callers of render must pass it.
  def render(indexPage:IndexPage,townPlan:TownPlan,title:Option[String],content:play.twirl.api.Html): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan,title)(content)

  // Curried: the first three arguments fix the page, plan and title, and the content completes the
  // call.
  def f:((IndexPage,TownPlan,Option[String]) => (play.twirl.api.Html) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan,title) => (content) => apply(indexPage,townPlan,title)(content)

  def ref: this.type = this

}
