/*
 * Product record holding an id, a description and a selection flag that the table's checkbox
 * column writes to.
 */
package melvilix.view.table;

public class ProdutoVO {

    private int id;
    private String descricao;
    private boolean selecionado;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id decides equality, so description and selection state are ignored.
        return o instanceof ProdutoVO && ((ProdutoVO) o).id == id;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so it stays consistent with equals.
        return id;
    }
}
