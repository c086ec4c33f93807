/*
 * Reads one element from the decoder's lexer, choosing the reading routine by the kind of the next
 * token.
 */
package serialization

import common.ReadScope
import element.Element
import lexer.Lexer
import reader.ElementReader

class ReadOptionalLambda {
    val decoder: ElementReader

    constructor(decoder: ElementReader) {
        this.decoder = decoder
    }

    suspend fun read(element: ReadScope): Element {
        val reader = decoder.lexer as Lexer
        // Choose how to read based on the kind of the next token.
        val tokenKind = reader.peekToken()
        return when (tokenKind.toInt()) {
            6 -> ElementReader.readNested(decoder, element) as Element
            8 -> decoder.readList()
            // Kinds 1 and 0 both read a value and differ only in the flag passed.
            1 -> decoder.readValue(true)
            0 -> decoder.readValue(false)
            else -> {
                // If fail returns, the throw below ensures no element is returned.
                reader.fail("Can't begin reading element, unexpected token")
                throw NullPointerException()
            }
        }
    }
}
