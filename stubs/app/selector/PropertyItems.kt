// Stands for eight DivKit generated classes (not served) whose one property, and companion, PropertySelector reads.
package app.selector

class PathItem(val path: String?) { companion object }
class SummaryItem(val summary: String?) { companion object }
class NamedItem(val name: String?) { companion object }
class TitledItem(val title: String?) { companion object }
class ContentItem(val content: String?) { companion object }
class DescribedItem(val description: String?) { companion object }
class ValueHolder(val value: Any?) { companion object }
class CodeItem(val code: String?) { companion object }
